package unnamed;

import com.caverock.androidsvg.CSSParser;
import com.caverock.androidsvg.PreserveAspectRatio;
import com.caverock.androidsvg.SVG;

public class SvgRenderOptions {
   public CSSParser.Oofmxt    styleSheet   = null;
   public String              className    = null;
   public SVG.u3007Ooofmxt viewPort     = null;
   public SVG.u3007Ooofmxt viewBox      = null;
   public String              elementId    = null;
   public PreserveAspectRatio aspectRatio  = null;


   //=============================================================================================
   // Constructor

   /**
    * Creates an instance without any options set.
    *
    * The setter methods in this class return this object, to allow multiple 'setting' calls
    * to be chained.
    */
   public SvgRenderOptions() {}


   /**
    * Convenience static function for creating a SvgRenderOptions instance.  This is equivalent
    * to calling the zero-arg constructor:  <code>new SvgRenderOptions()</code>
    *
    * @return A new SvgRenderOptions instance, without any options set.
    */
   public static SvgRenderOptions create() {
      return new SvgRenderOptions();
   }


   /**
    * Sets the id of the element to render.
    *
    * @param id The id of the element.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    */
public SvgRenderOptions setElementId(String id) {
      // Passing null clears the id, so hasElementId() then returns false.
      elementId = id;
      return this;
   }


   /**
    * The has* methods only test for null; they do not check the values.
    */
   public boolean hasElementId() {
      return (elementId != null);
   }


   /**
    * Sets the viewport rectangle.
    *
    * @param minX  The left edge of the rectangle.
    * @param minY  The top edge of the rectangle.
    * @param width  The width of the rectangle.
    * @param height  The height of the rectangle.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    * @see #setViewBox
    * @see #setAspectRatio
    */
   public SvgRenderOptions setViewPort(float minX, float minY, float width, float height) {
      // Builds a new rectangle on every call, dropping the previous viewport.
      viewPort = new SVG.u3007Ooofmxt(minX, minY, width, height);
      return this;
   }


   /**
    * Sets the viewBox rectangle.
    *
    * @param minX  The left edge of the rectangle.
    * @param minY  The top edge of the rectangle.
    * @param width  The width of the rectangle.
    * @param height  The height of the rectangle.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    * @see #setViewPort
    * @see #setAspectRatio
    */
   public SvgRenderOptions setViewBox(float minX, float minY, float width, float height) {
      viewBox = new SVG.u3007Ooofmxt(minX, minY, width, height);
      return this;
   }


   /**
    * Sets the class name of the elements to render.
    *
    * @param className The class name.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    */
   public SvgRenderOptions setClassName(String className) {
      this.className = className;
      return this;
   }


   public boolean hasStyleSheetRules() {
      // A non-null stylesheet still counts as absent unless styleSheet.Oo0fmxt() is greater than
      // zero.
      return (styleSheet != null  &&  styleSheet.Oo0fmxt() > 0);
   }


   public boolean hasViewBox() {
      return (viewBox != null);
   }


   /**
    * Parses the given CSS text and keeps the resulting rules for rendering.
    *
    * @param cssString A CSS stylesheet.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    */
   public SvgRenderOptions parseStyleSheet(String cssString) {
      // Replaces any stylesheet set earlier instead of merging with it. Each call parses from
      // scratch with the RenderOptions source.
      this.styleSheet = new CSSParser(CSSParser.Source.RenderOptions).〇o0〇o0fmxt(cssString);
      return this;
   }

   public boolean hasAspectRatio() {
      return (aspectRatio != null);
   }


   public boolean hasClassName() {
      return (className != null);
   }

   public boolean hasViewPort() {
      return (viewPort != null);
   }


   /**
    * Sets how the SVG document is fitted into the target.
    *
    * @param preserveAspectRatio A PreserveAspectRatio object controlling how the SVG document is
    *  fitted into the target canvas.
    * @return This SvgRenderOptions instance.  Useful for chaining options calls.
    * @see #setViewPort
    */
   public SvgRenderOptions setAspectRatio(PreserveAspectRatio preserveAspectRatio) {
      this.aspectRatio = preserveAspectRatio;
      return this;
   }


   /**
    * Copies the options of another instance; does nothing if it is null.
    */
   public SvgRenderOptions(SvgRenderOptions src) {
      // A null source leaves every option null, the same as the zero-argument constructor.
      if (src == null)
         return;
      // Plain field assignment, so the copy shares the same stylesheet, rectangle and aspect-ratio
      // objects with the source.
      styleSheet = src.styleSheet;
      aspectRatio = src.aspectRatio;
      viewBox = src.viewBox;
      elementId = src.elementId;
      viewPort = src.viewPort;
      className = src.className;
   }

}

// end of file
