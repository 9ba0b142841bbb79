/*
 * Rewrites type descriptors, internal names, method descriptors, signatures and constant values by
 * parsing them into AsmType and passing each class name to overridable hooks. mapType is the core:
 * array types are rebuilt around a remapped element type, class types go through mapSimpleName,
 * and method types go through mapMethodDesc, which calls mapType again for each argument and for
 * the return type. mapDesc, mapTypeName, mapTypes and mapValue are entry points onto mapType,
 * while mapSignature streams a signature through a visitor built by createRemapper. Each name hook
 * at the bottom returns one of its arguments unchanged, so a subclass overrides only the hooks it
 * needs.
 */
package unnamed;

public abstract class DescriptorRemapper {

    /**
     * Dispatches on getSort; any sort other than the three handled cases comes back as the same
     * object, so primitive and other types pass through untouched.
     */
    private AsmType mapType(AsmType type) {
        switch (type.getSort()) {
            case 9:
                // array: remap the element type and keep the dimensions
                StringBuilder remappedDescriptor = new StringBuilder();

                // One '[' is written per dimension, so a two-dimensional array gets "[[" followed
                // by the mapped element descriptor.
                for (int i = 0; i < type.getDimensions(); ++i) {
                    remappedDescriptor.append('[');
                }

                remappedDescriptor.append(mapType(type.getElementType()).getDescriptor());
                return AsmType.getObjectType(remappedDescriptor.toString());
            case 10:
                final String newName = mapSimpleName(type.getInternalName());
                // A null from mapSimpleName means no mapping, and the original type is kept
                // instead of one being built from null.
                return newName != null ? AsmType.getType(newName) : type;
            case 11:
                return AsmType.getMethodType(mapMethodDesc(type.getDescriptor()));
            default:
                return type;
        }
    }

    @Deprecated
    public SignatureVisitor wrapVisitor(SignatureVisitor visitor) {
        return this.createRemapper(visitor);
    }

    /**
     * Takes the part of the mapped name after its last '$', skipping any digits right after it:
     * "a/Outer$1Local" gives "Local", while "a/Outer$12" gives an empty string. With no '$' in the
     * mapped name, innerName is returned unchanged.
     */
    public String mapInnerClassName(String name, String ownerName, String innerName) {
        final String remappedDesc = this.mapDesc(name);
        if (remappedDesc.contains("$")) {
            int index = remappedDesc.lastIndexOf('$');
            for (++index; index < remappedDesc.length() && Character.isDigit(remappedDesc.charAt(index)); ++index) {
                ;
            }
            return remappedDesc.substring(index);
        } else {
            return innerName;
        }
    }

    public String mapDesc(String desc) {
        // Parses desc as a descriptor, remaps it and returns the internal name of the result; a
        // null desc stays null.
        return desc == null ? null : this.mapType(AsmType.getType(desc)).getInternalName();
    }

    public Object mapValue(Object value) {
        if (value instanceof AsmType) {
            return this.mapType((AsmType) value);
        } else if (value instanceof MethodRef) {
            MethodRef origMethodRef = (MethodRef) value;
            // The owner goes through mapDesc and the name through mapInvokeDynamicName(owner,
            // name, desc), whose default returns its second argument, here the original name. An
            // access value of 4 or less has its descriptor mapped with mapTypeName; larger values
            // map it as a method descriptor.
            final MethodRef mappedMethodRef = new MethodRef(origMethodRef.getAccess(), this.mapDesc(origMethodRef.getOwner()), this.mapInvokeDynamicName(origMethodRef.getOwner(), origMethodRef.getName(), origMethodRef.getDesc()), origMethodRef.getAccess() <= 4 ? this.mapTypeName(origMethodRef.getDesc()) : this.mapMethodDesc(origMethodRef.getDesc()), origMethodRef.isItf());
            return mappedMethodRef;
        } else if (value instanceof InvokeDynamic) {
            InvokeDynamic origInvokeDynamic = (InvokeDynamic) value;
            final int numArgs = origInvokeDynamic.getArgCount();
            final Object[] mappedArgs = new Object[numArgs];
            final String desc = origInvokeDynamic.getDesc();
            // Each bootstrap argument is remapped recursively, so types and method references
            // inside the argument list are handled as well.
            for (int i = 0; i < numArgs; i++) {
                mappedArgs[i] = mapValue(origInvokeDynamic.getArg(i));
            }
            // The name is routed through mapFieldName with the call descriptor, the descriptor
            // through mapTypeName, and the bootstrap method through mapValue, whose result is cast
            // back to MethodRef.
            return new InvokeDynamic(this.mapFieldName(origInvokeDynamic.getName(), desc), mapTypeName(desc), (MethodRef) mapValue(origInvokeDynamic.getBsm()), mappedArgs);
        } else {
            return value;
        }
    }

    public String[] mapTypes(String[] types) {
        // Stays null until some entry maps to a non-null value, so when nothing maps, the caller
        // gets back the very same array.
        String[] newTypes = null;

        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            String newType = this.mapDesc(type);
            if (newType != null) {
                if (newTypes == null) {
                    newTypes = new String[types.length];
                    // Copying the whole input first keeps every entry that mapped to null at its
                    // original value.
                    System.arraycopy(types, 0, newTypes, 0, types.length);
                }

                newTypes[i] = newType;
            }
        }

        if (newTypes != null) {
            return newTypes;
        } else {
            return types;
        }
    }

    public String mapSignature(String signature, boolean typeSignature) {
        if (signature == null) {
            return null;
        } else {
            final SignatureParser parser = new SignatureParser(signature);
            final SignatureWriter remapper = new SignatureWriter();
            final SignatureVisitor visitor = this.createRemapper(remapper);
            // Chooses acceptType over accept; the remapped text collects in the SignatureWriter at
            // the end of the visitor chain.
            if (typeSignature) {
                parser.acceptType(visitor);
            } else {
                parser.accept(visitor);
            }

            return remapper.toString();
        }
    }

    /**
     * Each call builds a new SignatureRemapperVisitor that passes remapped events on to next;
     * wrapVisitor is a deprecated alias for this.
     */
    public SignatureVisitor createRemapper(SignatureVisitor next) {
        return new SignatureRemapperVisitor(next, this);
    }

    public String mapTypeName(String name) {
        // Treats name as an internal name, remaps it and returns it in descriptor form rather than
        // as an internal name.
        return this.mapType(AsmType.getObjectType(name)).getDescriptor();
    }

    public String mapMethodDesc(String desc) {
        // A descriptor with no arguments and a void return has nothing to map, so it is returned
        // as is.
        if ("()V".equals(desc)) {
            //fast path
            return desc;
        }
        final StringBuilder newDescriptor = new StringBuilder("(");
        final AsmType[] argumentTypes = AsmType.getArgumentTypes(desc);

        for (final AsmType type : argumentTypes) {
            newDescriptor.append(this.mapType(type).getDescriptor());
        }

        final AsmType returnType = AsmType.getReturnType(desc);
        // VOID_TYPE is compared by reference; a void return writes ")V" directly without passing
        // through mapType.
        if (returnType == AsmType.VOID_TYPE) {
            newDescriptor.append(")V");
        } else {
            newDescriptor.append(')');
            newDescriptor.append(this.mapType(returnType).getDescriptor());
        }

        // For "(I[La/B;)La/C;", each argument and the return type are mapped one by one and joined
        // back as "(" + arguments + ")" + return.
        return newDescriptor.toString();
    }

    /**
     * The hooks from here on return their input unchanged; mapType consults mapSimpleName for
     * class types.
     */
    public String mapInternalName(String name) {
        return name;
    }

    public String mapPackageName(String name) {
        return name;
    }

    public String mapSimpleName(String name) {
        return name;
    }

    public String mapFieldName(String name, String desc) {
        return name;
    }

    public String mapMethodName(String owner, String name, String desc) {
        return name;
    }

    /**
     * Returns its second parameter; mapValue passes the method name in that position, so the
     * default keeps the name.
     */
    public String mapInvokeDynamicName(String name, String desc, String bootstrapMethod) {
        return desc;
    }
}
