/*
 * Pairs a name with a list of strings and passes both to an AttributeWriter, turning the list into
 * an array.
 */
package unnamed;

import java.util.List;

public class NamedStringList {
   public String name;
   public List<String> values;

   public NamedStringList(String name, List<String> values) {
      this.name = name;
      this.values = values;
   }

   public void writeTo(AttributeWriter writer) {
      writer.writeValues(this.name, this.values.toArray(new String[0]));
   }
}
