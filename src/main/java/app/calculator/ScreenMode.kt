package app.calculator

/** The screen shown; the setup screen sits between the calculator and the vault. */
enum class ScreenMode { CALCULATOR, VAULT_SETUP, VAULT }
