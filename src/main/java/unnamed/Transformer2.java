/*
 * Declares one transformation of an EvaluationStatement, given state and a parameter.
 */
package unnamed;

public interface Transformer2 {
	/**
	 * Transforms the {@link EvaluationStatement}.
	 */
	public EvaluationStatement transform(EvaluationStatement evaluationStatement, EvaluationState state, Object parameter);
}
