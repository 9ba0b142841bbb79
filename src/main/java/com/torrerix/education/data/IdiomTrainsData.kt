package com.torrerix.education.data

class IdiomTrainsData
