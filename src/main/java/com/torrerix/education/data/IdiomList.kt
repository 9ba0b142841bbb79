package com.torrerix.education.data

/** The battle's idiom list, as its asset holds it. */
class IdiomList : ArrayList<IdiomListData>()
