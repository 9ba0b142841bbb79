package unnamed;

/**
 * Defines the contract for selecting a year within a defined range.
 */
public interface YearPicker {

	/**
	 * Gets the currently selected year.
	 *
	 * @return The currently selected year.
	 */
	int getSelectedYear();

	/**
	 * Sets the currently selected year.
	 *
	 * @param year The year to be selected.
	 */
	void setSelectedYear(int year);

	/**
	 * Gets the first year in the range.
	 *
	 * @return The first year in the range.
	 */
	int getYearStart();

	/**
	 * Sets the first year in the range.
	 *
	 * @param yearStart The first year in the range.
	 */
	void setYearStart(int yearStart);

	/**
	 * Gets the last year in the range.
	 *
	 * @return The last year in the range.
	 */
	int getYearEnd();

	/**
	 * Sets the last year in the range.
	 *
	 * @param yearEnd The last year in the range.
	 */
	void setYearEnd(int yearEnd);

	/**
	 * Gets the current year.
	 *
	 * @return The current year.
	 */
	int getCurrentYear();

	/**
	 * Takes the new bounds in the same order as setYearStart and setYearEnd: first year of the
	 * range, then last year.
	 */
	void onYearRangeChanged(int yearStart, int yearEnd);
}
