package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The browsing page that BrowseBlissView holds; it gets the widget's data as its argument. */
class BrowseBlissFragment : Fragment()
