package com.torrerix.education.data

class IdiomLineHttpData
