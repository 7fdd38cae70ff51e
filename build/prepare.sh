#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, makes R and the resource APK with Debian's aapt,
# and writes the test config that Robolectric reads. Run by the pom at generate-sources.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/aar-res $T/tmp
packages=()
res_args=()
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ -f "$T/aars/main/$name.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir" -x 'jni/*' 'assets/*' 'lint.jar' 'annotations.zip' 'proguard.txt' 'public.txt'
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    done
    touch "$dir/.done"
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # This aapt rejects <id name=".."/> and the newer android:lStar attribute: mend a copy.
    rm -rf "$T/aar-res/$name"; cp -r "$dir/res" "$T/aar-res/$name"
    { grep -rlE '<id name=|android:lStar' "$T/aar-res/$name" || true; } | while read -r f; do
      sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g; /<attr name="android:lStar"\s*\/>/d; /android:lStar=/d' "$f"
    done
    res_args+=(-S "$T/aar-res/$name")
  fi
done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T
# Put back the R fields of android:lStar that the libraries' code links against.
for rtxt in $T/aar/*/R.txt; do
  { grep -E '^int (attr|styleable) [A-Za-z_]*android_lStar ' "$rtxt" || true; } | while read -r _ kind field value; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$rtxt")/AndroidManifest.xml" | head -1)
    r=$T/generated-sources/r/${pkg//.//}/R.java
    grep -q " $field=" "$r" || sed -i "0,/public static final class $kind {/s//&\n        public static final int $field=$value;/" "$r"
  done
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ai.kbird.calculatorvault
PROPS
