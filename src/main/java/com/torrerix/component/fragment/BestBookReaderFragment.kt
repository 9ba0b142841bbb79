package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The book reader that BookReaderView holds; it gets the widget's data as its argument. */
class BestBookReaderFragment : Fragment()
