/*
 * Packs a type reference into one int, with the sort in the top byte and indexes or offsets in the
 * lower bytes. The static factories build values for particular sorts, and the getters extract
 * fields by mask and shift. accept dispatches a packed value to a visitor according to its sort.
 */
package unnamed;

public class TypeReference2 {
   
   /**
    * Sort codes stored in the top byte by the factories and matched by accept.
    */
   public static final int TYPE_CLASS_PARAMETER = 0;
   public static final int FORMAL_PARAMETER_TYPE = 64;
   public static final int FIELD = 19;
   public static final int TYPE_ARGUMENT = 67;
   public static final int INSTANCEOF = 66;
   public static final int CAST = 69;
   public static final int CONSTRUCTOR_REFERENCE = 70;
   public static final int METHOD_REFERENCE = 68;
   public static final int NEW = 74;
   public static final int LOCAL_VARIABLE = 65;
   public static final int RESOURCE_VARIABLE = 71;
   public static final int EXCEPTION_PARAMETER = 72;
   public static final int CONSTRUCTOR_INVOCATION_TYPE_ARGUMENT = 73; 
   public static final int METHOD_INVOCATION_TYPE_ARGUMENT = 75;     
   public static final int CLASS_EXTENDS = 16;
   public static final int METHOD_RETURN = 20;
   public static final int METHOD_TYPE_PARAMETER = 1;
   public static final int CLASS_TYPE_PARAMETER_BOUND = 17;
   public static final int METHOD_TYPE_PARAMETER_BOUND = 18;
   public static final int METHOD_RECEIVER = 21;
   public static final int METHOD_FORMAL_PARAMETER = 22; 
   public static final int THROWS = 23;

   private final int value;
   
   public TypeReference2(int value) {
      this.value = value;
   }
   
   public static TypeReference2 ofFormalParameter(int index) {
      // Example: index 3 gives (22 << 24) | (3 << 16), which is 369295360; getSort then returns
      // 22.
      return new TypeReference2((METHOD_FORMAL_PARAMETER << 24) | (index << 16));
   }
   public static TypeReference2 ofTypeArgument(int sort, int index) {
      return new TypeReference2((sort << 24) | index);
   }
   public static TypeReference2 ofInstanceOf(int offset) {
      return new TypeReference2((INSTANCEOF << 24) | (offset << 8));
   }
   public static TypeReference2 ofCast(int sort, int index) {
      return new TypeReference2((sort << 24) | (index << 16));
   }
   
   public static TypeReference2 ofClassTypeParameter(int index) {
      return new TypeReference2(index << 24);
   }
   public static TypeReference2 ofMethodReference(int sort, int index, int offset) {
      return new TypeReference2((sort << 24) | (index << 16) | (offset << 8));
   }
   public static TypeReference2 ofClassExtends(int index) {
      // The index is masked to 16 bits, so -1 is stored as 65535 in bits 8 to 23.
      return new TypeReference2((CLASS_EXTENDS << 24) | ((index & 0xFFFF) << 8));
   }
   public static TypeReference2 ofThrows(int index) {
      return new TypeReference2((THROWS << 24) | (index << 8));
   }
   
   public static void accept(int typeReference, TypeReferenceVisitor visitor) {
      // The unsigned shift keeps the sort positive even when the top bit is set.
      int sort = typeReference >>> 24;
      switch (sort) {
         case CLASS_EXTENDS:
         case CLASS_TYPE_PARAMETER_BOUND:
         case METHOD_TYPE_PARAMETER_BOUND:
         case THROWS:
            // Example: ofThrows(2) packs 385876480, whose sort is 23, so this calls
            // visitIndexedTarget(23, 2).
            visitor.visitIndexedTarget(sort, (typeReference & 0x00FFFF00) >> 8);
            break;
         case FIELD :
         case METHOD_RECEIVER :
         case METHOD_RETURN :
            visitor.visitEmptyTarget(sort);
            break;
         case METHOD_FORMAL_PARAMETER:
            // Passes the upper 16 bits, so the sort stays in the high byte of the value passed.
            visitor.visitParameterTarget(typeReference >>> 16);
            break;
         case TYPE_CLASS_PARAMETER:
         case METHOD_TYPE_PARAMETER:
            visitor.visitParameterTarget(typeReference >>> 16);
            break;
         case INSTANCEOF:
         case METHOD_REFERENCE:
         case CAST:
         case TYPE_ARGUMENT:
         case CONSTRUCTOR_REFERENCE:
            visitor.visitIndexedTarget(sort, (typeReference & 0x00FFFF00) >> 8);
            break;
         case RESOURCE_VARIABLE:
         case EXCEPTION_PARAMETER:
         case CONSTRUCTOR_INVOCATION_TYPE_ARGUMENT:
         case NEW:
         case METHOD_INVOCATION_TYPE_ARGUMENT:
            visitor.visitTypeReference(typeReference);
            break;
         default:
            // Any sort not listed above is rejected.
            throw new IllegalArgumentException();
      }
   }
   
   public int getTypeArgumentIndex() {
      return (this.value & 0x00FFFF00) >> 8;
   }
   
   public int getTypeParameterIndex() {
      return (this.value & 0x000000FF);
   }
   
   public int getSort() {
      return this.value >>> 24;
   }
   
   public int getFormalParameterIndex() {
      return (this.value & 0x0000FF00) >> 8;
   }

   public int getBoundIndex() {
      return (this.value & 0x00FF0000) >> 16;
   }

   public int getOffsetShort() {
      // Reads the same bits as getOffset but as a signed value: a 16-bit field of 65535 gives -1
      // here and 65535 from getOffset.
      return (short)((this.value & 0x00FFFF00) >> 8);
   }
   
   public int getOffset() {
      return (this.value & 0x00FFFF00) >> 8;
   }
   
   public int getThrowsIndex() {
      return (this.value & 0x00FF0000) >> 16;
   }
   
   public int getValue() {
      return value;
   }
}
