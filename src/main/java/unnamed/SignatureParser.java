/*
 * Walks a generic signature string and reports each part to a SignatureVisitor, taking a new child
 * visitor for each nested position. accept reads optional formal type parameters with their
 * bounds, then either a method's parameters, return type and exceptions, or a superclass and
 * interfaces. parseType reads one type and returns the index after it, so calls chain.
 */
package unnamed;

public class SignatureParser {
   private final String source;

   public SignatureParser(String source) {
      this.source = source;
   }

   // Parses one type signature starting at next and returns the index just after it.
   private static int parseType(String source, int next, SignatureVisitor visitor) {
      // Tags are character codes: 70 is F and 76 is L; pos already points past the tag.
      int pos = next + 1;
      char c = source.charAt(next);
      if(c == 70) {
         visitor.visitBaseType('F');
         return pos;
      } else if(c == 76) {
         // hasTypeArguments marks a segment whose name was reported at '<'; inner is set after the
         // first '.', making later segments inner classes.
         int hasTypeArguments = 0;
         int inner = 0;

         while(true) {
            int start = pos;
            int end;
            char ch;

            while(true) {
               end = pos + 1;
               ch = source.charAt(pos);
               // Stop at '.' or ';'; end is one past the delimiter, hence substring up to end - 1.
               if(ch == 46 || ch == 59) {
                  break;
               }

               if(ch == 60) {
                  String name = source.substring(start, end - 1);
                  if(inner != 0) {
                     visitor.visitInnerClassType(name);
                  } else {
                     visitor.visitClassType(name);
                  }

                  pos = end;

                  while(true) {
                     char wildcard = source.charAt(pos);
                     // '>' ends the list but is not consumed here; the scan above steps over it
                     // afterwards.
                     if(wildcard == 62) {
                        break;
                     }

                     // '*' is unbounded, '+' and '-' pass their own sign, and any other start is
                     // an exact argument reported as '='.
                     if(wildcard != 42) {
                        if(wildcard == 43 || wildcard == 45) {
                           ++pos;
                           pos = parseType(source, pos, visitor.visitTypeArgument(wildcard));
                        } else {
                           pos = parseType(source, pos, visitor.visitTypeArgument('='));
                        }
                     } else {
                        ++pos;
                        visitor.visitUnboundedTypeArgument();
                     }
                  }

                  hasTypeArguments = 1;
                  continue;
               }

               pos = end;
            }

            // Example: for Ljava/util/List<TE;>; the name is reported at '<', TE; as an '='
            // argument, then visitEnd, returning the index after the last ';'.
            if(hasTypeArguments == 0) {
               String name = source.substring(start, end - 1);
               if(inner != 0) {
                  visitor.visitInnerClassType(name);
               } else {
                  visitor.visitClassType(name);
               }
            }

            if(ch == 59) {
               visitor.visitEnd();
               return end;
            }

            hasTypeArguments = 0;
            inner = 1;
            pos = end;
         }
      } else {
         // V, I, J and S are reported as they are; T reads a type variable up to the next ';'; '['
         // recurses for the element type.
         if(c != 86 && c != 73 && c != 74 && c != 83) {
            if(c == 84) {
               int semicolon = source.indexOf(59, pos);
               visitor.visitTypeVariable(source.substring(pos, semicolon));
               return semicolon + 1;
            } else if(c == 90) {
               visitor.visitBaseType('Z');
               return pos;
            } else if(c == 91) {
               return parseType(source, pos, visitor.visitArrayType());
            } else {
               switch(c) {
               case 66:
               case 67:
               case 68:
                  visitor.visitBaseType(c);
                  return pos;
               default:
                  throw new IllegalArgumentException();
               }
            }
         } else {
            visitor.visitBaseType(c);
            return pos;
         }
      }
   }

   public void accept(SignatureVisitor visitor) {
      String signature = this.source;
      int pos = 0;
      int len = signature.length();
      if(signature.charAt(0) == 60) {
         // Starting at 2 makes pos - 1 the first name's start; each pass leaves pos one past the
         // character that ended the bounds: the next name's second character, or the one after
         // '>'.
         pos = 2;
         char c;

         do {
            int e = signature.indexOf(58, pos);
            visitor.visitFormalTypeParameter(signature.substring(pos - 1, e));
            int next = e + 1;
            c = signature.charAt(next);
            // The class bound may be empty, so a type is parsed only when L, [ or T follows the
            // colon.
            if(c == 76 || c == 91 || c == 84) {
               next = parseType(signature, next, visitor.visitClassBound());
            }

            while(true) {
               pos = next + 1;
               c = signature.charAt(next);
               if(c != 58) {
                  break;
               }

               next = parseType(signature, pos, visitor.visitInterfaceBound());
            }
         } while(c != 62);
      }

      // '(' marks a method signature; pos + 1 skips ')' before the return type and one marker
      // character before each exception type.
      if(signature.charAt(pos) == 40) {
         ++pos;

         while(signature.charAt(pos) != 41) {
            pos = parseType(signature, pos, visitor.visitParameterType());
         }

         pos = parseType(signature, pos + 1, visitor.visitReturnType());

         while(pos < len) {
            pos = parseType(signature, pos + 1, visitor.visitExceptionType());
         }
      } else {
         // Otherwise a class signature: a superclass, then interfaces until the string ends.
         for(pos = parseType(signature, pos, visitor.visitSuperclass()); pos < len; pos = parseType(signature, pos, visitor.visitInterface())) {
            ;
         }
      }

   }

   public void acceptType(SignatureVisitor visitor) {
      // Reads one type from index 0; any characters after it are ignored.
      parseType(this.source, 0, visitor);
   }
}
