/*
 * Holds fifty-eight public string properties, each set to the result of passing a literal to
 * StringCipher.decryptString. Kotlin initializes the object on first access to any of its members,
 * running every property initializer once, in declaration order, so reading any single string
 * triggers all fifty-eight calls at that moment. Each later read returns the stored result without
 * calling decryptString again.
 */
package unnamed

/**
 * If any decryptString call throws during that first access, the whole object fails to initialize,
 * and later accesses to Strings also fail on the JVM.
 */
public object Strings {
  public val encodedString01: String = StringCipher.decryptString("")

  public val encodedString02: String = StringCipher.decryptString("")

  public val encodedString03: String = StringCipher.decryptString("")

  public val encodedString04: String = StringCipher.decryptString("")

  public val encodedString05: String = StringCipher.decryptString("")

  public val encodedString06: String = StringCipher.decryptString("")

  public val encodedString07: String = StringCipher.decryptString("")

  public val encodedString08: String = StringCipher.decryptString("")

  public val encodedString09: String = StringCipher.decryptString("")

  public val encodedString10: String = StringCipher.decryptString("")

  public val encodedString11: String = StringCipher.decryptString("")

  public val encodedString12: String = StringCipher.decryptString("")

  public val encodedString13: String = StringCipher.decryptString("")

  public val encodedString14: String = StringCipher.decryptString("")

  public val encodedString15: String = StringCipher.decryptString("")

  public val encodedString16: String = StringCipher.decryptString("")

  public val encodedString17: String = StringCipher.decryptString("")

  public val encodedString18: String = StringCipher.decryptString("")

  public val encodedString19: String = StringCipher.decryptString("")

  public val encodedString20: String = StringCipher.decryptString("")

  public val encodedString21: String = StringCipher.decryptString("")

  public val encodedString22: String = StringCipher.decryptString("")

  public val encodedString23: String = StringCipher.decryptString("")

  public val encodedString24: String = StringCipher.decryptString("")

  public val encodedString25: String = StringCipher.decryptString("")

  public val encodedString26: String = StringCipher.decryptString("")

  public val encodedString27: String = StringCipher.decryptString("")

  public val encodedString28: String = StringCipher.decryptString("")

  public val encodedString29: String = StringCipher.decryptString("")

  public val encodedString30: String = StringCipher.decryptString("")

  public val encodedString31: String = StringCipher.decryptString("")

  public val encodedString32: String = StringCipher.decryptString("")

  public val encodedString33: String = StringCipher.decryptString("")

  public val encodedString34: String = StringCipher.decryptString("")

  public val encodedString35: String = StringCipher.decryptString("")

  public val encodedString36: String = StringCipher.decryptString("")

  public val encodedString37: String = StringCipher.decryptString("")

  public val encodedString38: String = StringCipher.decryptString("")

  public val encodedString39: String = StringCipher.decryptString("")

  public val encodedString40: String = StringCipher.decryptString("")

  public val encodedString41: String = StringCipher.decryptString("")

  public val encodedString42: String = StringCipher.decryptString("")

  public val encodedString43: String = StringCipher.decryptString("")

  public val encodedString44: String = StringCipher.decryptString("")

  public val encodedString45: String = StringCipher.decryptString("")

  public val encodedString46: String = StringCipher.decryptString("")

  public val encodedString47: String = StringCipher.decryptString("")

  public val encodedString48: String = StringCipher.decryptString("")

  public val encodedString49: String = StringCipher.decryptString("")

  public val encodedString50: String = StringCipher.decryptString("")

  public val encodedString51: String = StringCipher.decryptString("")

  public val encodedString52: String = StringCipher.decryptString("")

  public val encodedString53: String = StringCipher.decryptString("")

  public val encodedString54: String = StringCipher.decryptString("")

  public val encodedString55: String = StringCipher.decryptString("")

  public val encodedString56: String = StringCipher.decryptString("")

  public val encodedString57: String = StringCipher.decryptString("")

  public val encodedString58: String = StringCipher.decryptString("")
}
