package com.torrerix.component.data

/** The dictionary's idioms, as an asset holds them. */
class IdiomStoreDataList : ArrayList<IdiomStoreData>()
