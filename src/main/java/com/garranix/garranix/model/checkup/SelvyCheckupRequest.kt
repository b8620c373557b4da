package com.garranix.garranix.model.checkup

// Check - up models
data class SelvyCheckupRequest(
        var models: ArrayList<String>,
        var features: ArrayList<Feature>,
        var user: String)
