// Stand-in for the colorpicker library (com.github.dhaval2404.colorpicker, not served): the shape of its
// colour swatches, which the wedding-card dialogs hand to ColorPickerLauncher.
package com.github.dhaval2404.colorpicker.model

enum class ColorShape { CIRCLE }
