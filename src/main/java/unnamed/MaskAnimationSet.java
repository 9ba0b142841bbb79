/*
 * Builds one path animation and one opacity animation from each mask and keeps them in two lists
 * at the same index as that mask. The masks and both lists are exposed to callers.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimationSet {

  private final List<Mask> masks;
  private final List<BaseKeyframeAnimation<ShapeData, Path>> maskPathAnimations;
  private final List<BaseKeyframeAnimation<Integer, Integer>> maskOpacityAnimations;

  public MaskAnimationSet(List<Mask> masks) {
    this.masks = masks;
    maskPathAnimations = new ArrayList<>(masks.size());
    maskOpacityAnimations = new ArrayList<>(masks.size());
    // Index i of both animation lists belongs to masks.get(i); an empty mask list yields two empty
    // lists.
    for (int i = 0; i < masks.size(); i++) {
      maskPathAnimations.add(masks.get(i).getMaskPath().createAnimation());
      maskOpacityAnimations.add(masks.get(i).getOpacity().createAnimation());
    }
  }

  public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskPathAnimations() {
    return maskPathAnimations;
  }

  public List<BaseKeyframeAnimation<Integer, Integer>> getMaskOpacityAnimations() {
    return maskOpacityAnimations;
  }

  public List<Mask> getMasks() {
    return masks;
  }
}
