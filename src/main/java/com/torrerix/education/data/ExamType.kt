package com.torrerix.education.data

/** The question bank an exam and its stored questions belong to. */
enum class ExamType { None, Computer, Teacher, SpringCloud, StepMusic, GoldTopEXM1, GoldTopEXM4, TIKU1, TIKU2, TIKU3 }
