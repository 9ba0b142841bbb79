/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these view fields.
 */
package unnamed;

import android.view.ViewGroup;

import lombok.Data;

@Data
public class ViewState3 {
    private String label;
    private String tag;
    private AdListener2 handler;
    private ViewGroup container;
    private boolean enabled;
    private String code;
    private double weight;


}
