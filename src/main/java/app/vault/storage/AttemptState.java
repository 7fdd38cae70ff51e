/*
 * Immutable pair of a consecutive-failure count and a locked-until time with value equality,
 * produced by AttemptLimiter.loadAttemptState.
 */
package app.vault.storage;

public final class AttemptState {
    public final int consecutiveFailures;
    public final long lockedUntil;

    /**
     * The arguments come in the order lockedUntil then count, the reverse of the field order.
     */
    public AttemptState(long lockedUntil, int consecutiveFailures) {
        this.consecutiveFailures = consecutiveFailures;
        this.lockedUntil = lockedUntil;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttemptState)) {
            return false;
        }
        AttemptState attemptState = (AttemptState) obj;
        if (this.consecutiveFailures == attemptState.consecutiveFailures && this.lockedUntil == attemptState.lockedUntil) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the two fields equals compares: the count's hash times 31 plus the time's hash,
        // so a count of 2 with a time of 0 gives 62.
        return Long.hashCode(this.lockedUntil) + ((Integer.hashCode(this.consecutiveFailures)) * 31);
    }

    public final String toString() {
        return "AttemptState(consecutiveFailures=" + this.consecutiveFailures + ", lockedUntil=" + this.lockedUntil + ")";
    }
}
