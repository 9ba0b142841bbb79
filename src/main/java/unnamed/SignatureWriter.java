/*
 * Builds a generic signature string by appending characters as visit calls arrive. It returns the
 * same writer for nested parts, so all output lands in one buffer. Two flags track whether a
 * formal type parameter list still needs its closing '>' and whether the parameter list '(' has
 * been written. argumentDepth tracks type argument brackets for each class type nesting level, and
 * toString returns the text built so far.
 */
package unnamed;

public class SignatureWriter extends SignatureVisitor {
      private final StringBuilder buffer;
      private boolean pendingTypeArgsClose;
      private boolean parenOpen;
      /**
       * Holds one bit per class type nesting level; the low bit is set when that level has opened
       * '<' for type arguments.
       */
      private int argumentDepth;

      public SignatureWriter() {
         super(458752);
         this.buffer = new StringBuilder();
      }

      private void closeTypeArgument() {
         // Writes '>' if this level opened one, then pops the level by halving. Example for
         // List<String>: after visitClassType the depth is 0, and the type argument sets it to 1.
         // String's visitClassType makes it 2, and String's visitEnd halves it to 1 without '>'.
         // List's visitEnd then writes '>' and halves it to 0, giving
         // Ljava/util/List<Ljava/lang/String;>;.
         if (this.argumentDepth % 2 == 1) {
            this.buffer.append('>');
         }

         this.argumentDepth /= 2;
      }

      private void closePendingTypeArgs() {
         if (this.pendingTypeArgsClose) {
            this.pendingTypeArgsClose = false;
            this.buffer.append('>');
         }
      }

      @Override
      public SignatureVisitor visitInterfaceBound() {
         this.buffer.append(':');
         return this;
      }

      @Override
      public SignatureVisitor visitSuperclass() {
         return this;
      }

      @Override
      public SignatureVisitor visitInterface() {
         return this;
      }

      @Override
      public SignatureVisitor visitParameterType() {
         // Formal type parameters end before the first parameter, so the pending '>' is written
         // first; '(' is written only once across all parameters.
         this.closePendingTypeArgs();
         if (!this.parenOpen) {
            this.parenOpen = true;
            this.buffer.append('(');
         }

         return this;
      }

      @Override
      public SignatureVisitor visitReturnType() {
         this.closePendingTypeArgs();
         return this;
      }

      @Override
      public SignatureVisitor visitExceptionType() {
         this.buffer.append('^');
         return this;
      }

      @Override
      public void visitBaseType(char descriptor) {
         this.buffer.append(descriptor);
      }

      @Override
      public void visitTypeVariable(String name) {
         this.buffer.append('T');
         this.buffer.append(name);
         this.buffer.append(';');
      }

      @Override
      public SignatureVisitor visitArrayType() {
         this.buffer.append('[');
         return this;
      }

      @Override
      public void visitClassType(String name) {
         this.buffer.append('L');
         this.buffer.append(name);
         // Pushes a new level with its low bit clear, so a following type argument opens a fresh
         // '<'.
         this.argumentDepth *= 2;
      }

      @Override
      public void visitInnerClassType(String name) {
         // The outer class's type arguments, if any, are closed before the '.' separator.
         this.closeTypeArgument();
         this.buffer.append('.');
         this.buffer.append(name);
         this.argumentDepth *= 2;
      }

      @Override
      public void visitFormalTypeParameter(String name) {
         if (!this.pendingTypeArgsClose) {
            this.pendingTypeArgsClose = true;
            this.buffer.append('<');
         }

         this.buffer.append(name);
         this.buffer.append(':');
      }

      @Override
      public void visitTypeArgumentStar() {
         if (this.argumentDepth % 2 == 0) {
            this.argumentDepth |= 1;
            this.buffer.append('<');
         }

         this.buffer.append('*');
      }

      @Override
      public SignatureVisitor visitTypeArgument(char wildcard) {
         if (this.argumentDepth % 2 == 0) {
            this.argumentDepth |= 1;
            this.buffer.append('<');
         }

         // '=' marks an exact type argument and writes nothing; any other wildcard character is
         // written before the argument.
         if (wildcard != '=') {
            this.buffer.append(wildcard);
         }

         return this;
      }

      @Override
      public void visitEnd() {
         this.closeTypeArgument();
         this.buffer.append(';');
      }

      @Override
      public SignatureVisitor visitEndParameters() {
         this.closePendingTypeArgs();
         // With no parameters visited, '(' has not been written yet, so a method with no
         // parameters still gets "()".
         if (!this.parenOpen) {
            this.buffer.append('(');
         }

         this.buffer.append(')');
         return this;
      }

      @Override
      public String toString() {
         return this.buffer.toString();
      }
}
