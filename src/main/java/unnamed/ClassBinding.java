/*
 * Plain mutable holder linking a host class and an int code to a target class together with its
 * name and descriptor.
 */
package unnamed;

public class ClassBinding {

    public Class<?> hostClass;

    public Class<?> targetClass;

    public String targetName;

    public String targetDescriptor;

    public int hostCode;
}
