/*
 * Declares one program-wide mutable list of MiCalculo objects as a top-level variable.
 */
package com.seltario.hipoteca

var arraydir = ArrayList<MiCalculo>()
