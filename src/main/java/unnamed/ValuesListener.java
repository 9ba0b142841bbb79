/*
 * Callback that receives three int values together in one call.
 */
package unnamed;

public interface ValuesListener
{
    public void onValuesChanged(int baseValue, int optionalValue, int optionalValue2);
}
