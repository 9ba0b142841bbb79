package unnamed;

import java.util.List;

public class TryCatchBlockInfo {

  /** The beginning of the exception handler's scope. */
  public LabelNode start;

  /** The end of the exception handler's scope. */
  public LabelNode end;

  /** The exception handler's code. May be {@literal null}. */
  public LabelNode handler;

  /** The type of exceptions handled by the handler. */
  public String type;

  /** The runtime visible type annotations on the exception handler type. This list is a list of {@link TypedNode} objects. May be {@literal null}. */
  public List<TypedNode> visibleTryCatchAnnotations;

  /** The runtime invisible type annotations on the exception handler type. This list is a list of {@link TypedNode} objects. May be {@literal null}. */
  public List<TypedNode> invisibleTryCatchAnnotations;

  public TryCatchBlockInfo(
      LabelNode start, LabelNode end, LabelNode handler, String type) {
    this.start = start;
    this.end = end;
    this.handler = handler;
    this.type = type;
  }

  /**
   * Makes the given visitor visit this try catch block.
   *
   * @param methodVisitor the method visitor that must visit this try catch block.
   */
  public void accept(MethodVisitor methodVisitor) {
    methodVisitor.visitTryCatchBlock(start.getLabel(), end.getLabel(), handler == null ? null : handler.getLabel(), type);
    if (visibleTryCatchAnnotations != null) {
      for (int i = 0, n = visibleTryCatchAnnotations.size(); i < n; ++i) {
        TypedNode tryCatchAnnotationNode = visibleTryCatchAnnotations.get(i);
        tryCatchAnnotationNode.accept(
          methodVisitor.visitTryCatchAnnotation(
            tryCatchAnnotationNode.access, tryCatchAnnotationNode.typeRef, tryCatchAnnotationNode.typePath, true));
      }
    }
    if (invisibleTryCatchAnnotations != null) {
      for (int i = 0, n = invisibleTryCatchAnnotations.size(); i < n; ++i) {
        TypedNode tryCatchAnnotationNode = invisibleTryCatchAnnotations.get(i);
        tryCatchAnnotationNode.accept(
          methodVisitor.visitTryCatchAnnotation(
            tryCatchAnnotationNode.access, tryCatchAnnotationNode.typeRef, tryCatchAnnotationNode.typePath, false));
      }
    }
  }

  /**
   * Points the type references of all try catch annotations at the given index.
   *
   * @param type the index stored in the annotations' type reference.
   */
  public void setTryCatchTarget(int type) {
    // Target sort 0x42 in the top byte, the index shifted into the following bits.
    int targetTypeAndInfo = 0x42000000 | (type << 8);
    if (visibleTryCatchAnnotations != null) {
      for (int i = 0, n = visibleTryCatchAnnotations.size(); i < n; ++i) {
        visibleTryCatchAnnotations.get(i).access = targetTypeAndInfo;
      }
    }
    if (invisibleTryCatchAnnotations != null) {
      for (int i = 0, n = invisibleTryCatchAnnotations.size(); i < n; ++i) {
        invisibleTryCatchAnnotations.get(i).access = targetTypeAndInfo;
      }
    }
  }
}
