package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The wrong-answer book that WrongBookView holds; it gets the widget's data as its argument. */
class WrongBookFragment : Fragment()
