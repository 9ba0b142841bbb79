package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jgit.attributes.Attribute;

/**
 * A small set of iteration-order stable Attribute instances.
 */
public final class AttributeSet2 {
	private final Map<String, Attribute> attributes;

	/**
	 * Construct an attribute set.
	 *
	 * @param attributes
	 *            the initial attributes, or null for an empty set.
	 */
	public AttributeSet2(Attribute... attributes) {
		this.attributes = new LinkedHashMap<>();
		if (attributes == null) {
			return;
		}
		for (Attribute a : attributes)
			add(a);
	}

	/** @return true if this set contains no attributes; false otherwise. */
	public boolean isEmpty() {
		return attributes.isEmpty();
	}

	/**
	 * Check for whether an attribute is set
	 *
	 * @param name
	 *            the attribute's name
	 * @return true if the given attribute exists and is set; false otherwise
	 */
	public boolean isSet(String name) {
		return getState(name) == Attribute.State.SET;
	}

	/**
	 * Check for whether an attribute is unset
	 *
	 * @param name
	 *            the attribute's name
	 * @return true if the given attribute exists and is unset; false otherwise
	 */
	public boolean isUnset(String name) {
		return getState(name) == Attribute.State.UNSET;
	}

	/**
	 * Check for whether an attribute is undefined
	 *
	 * @param name
	 *            the attribute's name
	 * @return true if the given attribute is undefined; false otherwise
	 */
	public boolean isUnspecified(String name) {
		return getState(name) == Attribute.State.UNSPECIFIED;
	}

	/**
	 * Check for whether an attribute is custom assigned
	 *
	 * @param name
	 *            the attribute's name
	 * @return true if the given attribute exists and is custom assigned; false
	 *         otherwise
	 */
	public boolean isCustom(String name) {
		return getState(name) == Attribute.State.CUSTOM;
	}

	/**
	 * Check whether an attribute exists
	 *
	 * @param name
	 *            the attribute's name
	 * @return true if the given attribute exists; false otherwise
	 */
	public boolean has(String name) {
		return attributes.containsKey(name);
	}

	/**
	 * Get the value of an attribute
	 *
	 * @param name
	 *            the attribute's name
	 * @return the value or, null if the attribute does not exist
	 */
	public String getValue(String name) {
		Attribute a = attributes.get(name);
		return a != null ? a.getValue() : null;
	}

	/**
	 * Get the state of an attribute
	 *
	 * @param name
	 *            the attribute's name
	 * @return the state or, unspecified if the attribute does not exist
	 */
	public Attribute.State getState(String name) {
		Attribute a = attributes.get(name);
		return a != null ? a.getState() : Attribute.State.UNSPECIFIED;
	}

	/**
	 * Get the attribute
	 *
	 * @param name
	 *            the attribute's name.
	 * @return the attribute with the given name, or null if no such attribute.
	 */
	public Attribute get(String name) {
		return attributes.get(name);
	}

	/**
	 * @return the attributes of this set. Iteration over this collection is
	 *         stable across invocations
	 */
	public Collection<Attribute> getAll() {
		return new ArrayList<>(attributes.values());
	}

	/**
	 * Add or replace an attribute in this set
	 *
	 * @param attribute
	 *            the attribute to set
	 */
	public void add(Attribute attribute) {
		attributes.put(attribute.getKey(), attribute);
	}

	/**
	 * Remove an attribute
	 *
	 * @param name
	 *            the name of the attribute to remove
	 */
	public void remove(String name) {
		attributes.remove(name);
	}

	/**
	 * @return true if this set is mergeable, which means it doesn't contain
	 *         [merge]binary
	 */
	public boolean isMergeable() {
		if (this.isUnset("merge")) { //$NON-NLS-1$
			return false;
		}

		return !this.isCustom("merge") //$NON-NLS-1$
				|| !this.getValue("merge").equals("binary"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof AttributeSet2))
			return false;
		final AttributeSet2 other = (AttributeSet2) obj;
		return this.attributes.equals(other.attributes);
	}

	@Override
	public int hashCode() {
		return this.attributes.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(AttributeSet2.class.getSimpleName());
		b.append("["); //$NON-NLS-1$
		b.append(" "); //$NON-NLS-1$
		for (Attribute attr : this.attributes.values()) {
			b.append(attr.toString());
			b.append(" "); //$NON-NLS-1$
		}
		b.append("]"); //$NON-NLS-1$
		return b.toString();
	}
}
