/*
 * Static factories that each forward their arguments unchanged to one static method of another
 * matcher class and return its result, so callers need only this class. It holds no state, and
 * what each matcher tests is decided by the delegate, not by the name here. Several names differ
 * from their targets: isNotNull returns AnyMatcher.any() and sameAs returns NotMatcher.sameAs.
 */
package unnamed;

/**
 *  Static factory methods delegating to the individual matcher classes.
 */
public class MatcherFactory {
  /**
   * The ? super LHS bound lets a matcher written for a supertype check a value of a subtype.
   */
  public static <LHS> AssertThat.Assertion<LHS> assertThat(final Matcher2<? super LHS> matcher) {
    return AssertThat.assertion(matcher);
  }

  public static <LHS> AssertThat.ChainedAssertion<LHS> chainedAssertThat(final Matcher2<? super LHS> matcher) {
    return AssertThat.chainedAssertion(matcher);
  }

  /**
   * equalTo and equalToValue reach different classes, IsMatcher.isEqualTo and
   * EqualToMatcher.equalTo, so swapping one call for the other changes which implementation runs.
   */
  public static <T> Matcher2<T> equalTo(T operand) {
    return IsMatcher.isEqualTo(operand);
  }

  public static <T> Matcher2<T> equalToValue(T operand) {
    return EqualToMatcher.equalTo(operand);
  }

  public static <T> Matcher2<T> formatted(String template,
                                         final Matcher2<T> matcher,
                                         Object... args) {
    // The template and args go to FormattedMatcher together with the wrapped matcher; any
    // formatting happens there.
    return FormattedMatcher.formatted(template, matcher, args);
  }

  public static <U> Matcher2<Iterable<U>> everyItem(
      final Matcher2<U> itemMatcher) {
    return EveryItemMatcher.everyItem(itemMatcher);
  }

  /**
   * The allOf, allOfTwo to allOfSix and allOfVarargs factories return a plain Matcher2 from
   * AllOfMatchers, whereas the names ending in Typed and allOfIterable return TypedAllOfMatchers.
   */
  public static <T> Matcher2<T> allOf(Iterable<Matcher2<? super T>> matchers) {
    return AllOfMatchers.fromIterable(matchers);
  }

  public static <T> Matcher2<T> allOfThree(Matcher2<? super T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3) {
    return AllOfMatchers.ofThree(m1, m2, m3);
  }

  public static <T> Matcher2<T> allOfFour(Matcher2<? super T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4) {
    return AllOfMatchers.ofFour(m1, m2, m3, m4);
  }

  public static <T> Matcher2<T> allOfFive(Matcher2<? super T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4, Matcher2<? super T> m5) {
    return AllOfMatchers.ofFive(m1, m2, m3, m4, m5);
  }

  public static <T> Matcher2<T> allOfSix(Matcher2<? super T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4, Matcher2<? super T> m5, Matcher2<? super T> m6) {
    return AllOfMatchers.ofSix(m1, m2, m3, m4, m5, m6);
  }

  public static <T> Matcher2<T> allOfTwo(Matcher2<? super T> m1, Matcher2<? super T> m2) {
    return AllOfMatchers.ofTwo(m1, m2);
  }

  public static <T> Matcher2<T> allOfVarargs(Matcher2<? super T>... matchers) {
    return AllOfMatchers.ofVarargs(matchers);
  }

  /**
   * In the fixed-arity typed forms the first matcher is Matcher2<T> and the rest accept
   * supertypes, so T is inferred from m1.
   */
  public static <T> TypedAllOfMatchers<T> allOfTwoTyped(Matcher2<T> m1, Matcher2<? super T> m2) {
    return TypedAllOfMatchers.ofTwo(m1, m2);
  }

  public static <T> TypedAllOfMatchers<T> allOfThreeTyped(Matcher2<T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3) {
    return TypedAllOfMatchers.ofThree(m1, m2, m3);
  }

  public static <T> TypedAllOfMatchers<T> allOfFourTyped(Matcher2<T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4) {
    return TypedAllOfMatchers.ofFour(m1, m2, m3, m4);
  }

  public static <T> TypedAllOfMatchers<T> allOfFiveTyped(Matcher2<T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4, Matcher2<? super T> m5) {
    return TypedAllOfMatchers.ofFive(m1, m2, m3, m4, m5);
  }

  public static <T> TypedAllOfMatchers<T> allOfSixTyped(Matcher2<T> m1, Matcher2<? super T> m2, Matcher2<? super T> m3, Matcher2<? super T> m4, Matcher2<? super T> m5, Matcher2<? super T> m6) {
    return TypedAllOfMatchers.ofSix(m1, m2, m3, m4, m5, m6);
  }

  /**
   * Here every matcher accepts a supertype, so T comes from the call site's target type rather
   * than from a first argument.
   */
  public static <T> TypedAllOfMatchers<T> allOfVarargsTyped(Matcher2<? super T>... matchers) {
    return TypedAllOfMatchers.ofVarargs(matchers);
  }

  public static <T> TypedAllOfMatchers<T> allOfIterable(Iterable<Matcher2<? super T>> matchers) {
    return TypedAllOfMatchers.fromIterable(matchers);
  }

  /**
   * hasItem takes a value and hasItemMatching takes a matcher, both giving a matcher over
   * Iterable<? super T>; hasItems and hasItemsMatchers give one over Iterable<T>.
   */
  public static <T> Matcher2<Iterable<? super T>> hasItem(T value) {
    return HasItemMatchers.hasItem(value);
  }

  public static <T> Matcher2<Iterable<? super T>> hasItemMatching(final Matcher2<? super T> itemMatcher) {
    return HasItemMatchers.hasItemMatcher(itemMatcher);
  }

  public static <T> Matcher2<Iterable<T>> hasItems(T... items) {
    return HasItemMatchers.hasItems(items);
  }

  public static <T> Matcher2<Iterable<T>> hasItemsMatchers(Matcher2<? super T>... matchers) {
    return HasItemMatchers.hasItemsMatchers(matchers);
  }

  /**
   * The class-based factories reach different targets: instanceOfClass goes to
   * IsMatcher.isInstanceOfLegacy, isA to IsMatcher.isInstanceOf, typeOf and instanceOfType to
   * TypeMatcher, and instanceOf and anyOfClass to AnythingMatcher.
   */
  public static <T> Matcher2<T> instanceOfClass(final Class<T> expectedClass) {
    return IsMatcher.isInstanceOfLegacy(expectedClass);
  }

  public static <T> Matcher2<T> is(final Matcher2<T> matcher) {
    return IsMatcher.wrap(matcher);
  }

  public static <T> Matcher2<T> typeOf(final Class<T> clazz) {
    return TypeMatcher.typeOf(clazz);
  }

  /**
   * Unlike typeOf, the argument is Class<?>, so T is not tied to it and is taken from the call
   * site.
   */
  public static <T> Matcher2<T> instanceOfType(final Class<?> clazz) {
    return TypeMatcher.instanceOfType(clazz);
  }

  public static <T> Matcher2<T> isA(final Class<T> expectedClass) {
    return IsMatcher.isInstanceOf(expectedClass);
  }

  public static <T> Matcher2<T> instanceOf(final Class<T> expectedClass) {
    return AnythingMatcher.instanceOf(expectedClass);
  }

  public static <T> Matcher2<T> anyOfClass(final Class<T> expectedClass) {
    return AnythingMatcher.anyOfClass(expectedClass);
  }

  /**
   * Delegates to AnyMatcher.any(), the same class that nullValueOrString calls with a type string.
   */
  public static Matcher2<Object> isNotNull() {
    return AnyMatcher.any();
  }

  public static Matcher2<Object> anything() {
    return AnythingMatcher.anything();
  }

  public static Matcher2<Object> nullValue() {
    return AnythingMatcher.nullValue();
  }

  public static Matcher2<Object> nullValueOrString(final String type) {
    return AnyMatcher.any(type);
  }

  /**
   * Each string factory takes one substring and returns a Matcher2<String>; containsString builds
   * a StringContainsMatcher.
   */
  public static Matcher2<String> stringContainsInOrder(String substring) {
    return StringContainsInOrderMatcher.stringContainsInOrder(substring);
  }

  public static Matcher2<String> containsString(String substring) {
    return StringContainsMatcher.containing(substring);
  }

  public static Matcher2<String> startsWith(String substring) {
    return StartsWithMatcher.startsWith(substring);
  }

  /**
   * sameInstance and sameInstanceAs both reach SameInstanceMatcher, while sameAs and not reach
   * NotMatcher.
   */
  public static <T> Matcher2<T> sameInstance(T instance) {
    return SameInstanceMatcher.sameInstance(instance);
  }

  public static <T> Matcher2<T> sameInstanceAs(T instance) {
    return SameInstanceMatcher.sameInstanceAs(instance);
  }

  public static <T> Matcher2<T> sameAs(T instance) {
    return NotMatcher.sameAs(instance);
  }

  public static <T> Matcher2<T> not(Matcher2<T> matcher) {
    return NotMatcher.not(matcher);
  }

}
