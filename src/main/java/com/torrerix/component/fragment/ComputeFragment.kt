package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The compute challenge that ComputeChallengeView holds; it gets the challenge's data as its argument. */
class ComputeFragment : Fragment()
