/*
 * Forwards each overridden callback to the base writer after passing its type, owner and name
 * arguments through the remapper; bsm is forwarded untouched.
 */
package unnamed;

public class RemappingVisitor extends AttributeWriter {

	public final DescriptorRemapper remapper;

	public RemappingVisitor(AttributeWriter classVisitor,
			DescriptorRemapper remapper) {
		// API version passed to the base visitor
		this(458752, classVisitor, remapper);
	}

	public RemappingVisitor(final int api, AttributeWriter classVisitor,
			DescriptorRemapper remapper) {
		super(api, classVisitor);
		this.remapper = remapper;
	}

	/**
	 * Descriptors go through mapName here, not mapType, which remapTypeName uses.
	 */
	@Override
	public void remapDescriptor(String type) {
		super.remapDescriptor(remapper.mapName(type));
	}

    @Override
    public void remapTypeName(String type) {
        super.remapTypeName(remapper.mapType(type));
    }

	@Override
	public void remapTypeAndValues(String type, int bsm, String... values) {
        // A null values array is passed on as null; otherwise each element is mapped with mapOwner
        // while the type goes through mapType.
        String[] vals = null;
        if (values != null) {
            vals = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                vals[i] = remapper.mapOwner(values[i]);
            }
        }
		super.remapTypeAndValues(remapper.mapType(type), bsm, vals);
	}

	@Override
	public void remapOwnerAndValues(String type, int bsm, String... values) {
        String[] vals = null;
        if (values != null) {
            vals = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                vals[i] = remapper.mapOwner(values[i]);
            }
        }
        super.remapOwnerAndValues(remapper.mapType(type), bsm, vals);
    }

	@Override
	public void remapOwnerName(String owner, int bsm, String name) {
		super.remapOwnerName(remapper.mapOwner(owner), bsm, name);
	}

	@Override
	public void remapSingleName(String name) {
		super.remapSingleName(remapper.mapName(name));
	}

	@Override
	public void remapNameAndVarargs(String name, String... values) {
		// Unlike the two methods above, values must be non-null here because its length is read
		// directly; name and every element go through mapName.
		String[] vals = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			vals[i] = remapper.mapName(values[i]);
		}
		super.remapNameAndVarargs(remapper.mapName(name), vals);
	}
}
