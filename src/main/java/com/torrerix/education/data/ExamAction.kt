package com.torrerix.education.data

/** What an exam shows: questions to answer, or the answered (notes), starred or wrong ones. */
enum class ExamAction { Answer, Note, Star, Wrong }
