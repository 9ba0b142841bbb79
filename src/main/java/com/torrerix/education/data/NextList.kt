package com.torrerix.education.data

/** A music topic's file of the assets: its rows. */
class NextList : ArrayList<NextData>()
