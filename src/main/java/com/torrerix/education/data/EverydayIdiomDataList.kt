package com.torrerix.education.data

/** The idioms of the days, as their asset holds them. */
class EverydayIdiomDataList : ArrayList<EverydayIdiomData>()
