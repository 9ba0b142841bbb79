package com.torrerix.education.data

class SituationIdiomData
