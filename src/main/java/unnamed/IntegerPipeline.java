/*
 * Pipeline over Integer keyframes whose stages are StageImpl instances built from the inherited
 * keyframes.
 */
package unnamed;

import java.util.List;

public class IntegerPipeline extends Pipeline<Integer, Integer> {
    public IntegerPipeline(List<Keyframe<Integer>> animations) {
        super(animations);
    }

    @Override
    public Stage<Integer, Integer> createStage() {
        return new StageImpl(keyframes);
    }
}
