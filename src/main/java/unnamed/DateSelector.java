/*
 * Declares choosing a date by year and month, plus day, year and month accessors.
 */
package unnamed;

public interface DateSelector {

    void selectDate( int yearToUse, int monthToUse );

    int getCurrentDay();

    int getSelectedDay();

    void setSelectedDay( int selectedDay );

    int getYear();

    void setYear( int year );

    int getMonth();

    void setMonth( int month );

}
