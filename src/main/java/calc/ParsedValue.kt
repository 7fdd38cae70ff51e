package calc

import java.math.BigDecimal

/** A parsed value; `isPercent` marks a value written with '%', which a sum takes relative to its running total. */
class ParsedValue(@JvmField val value: BigDecimal, @JvmField val isPercent: Boolean)
