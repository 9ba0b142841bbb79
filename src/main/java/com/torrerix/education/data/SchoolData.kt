package com.torrerix.education.data

/** A record that the education view model fetches (JsonEducationViewModel); its fields come with the job that shows it. */
class SchoolData
