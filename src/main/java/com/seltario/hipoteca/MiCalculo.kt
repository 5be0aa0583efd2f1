/*
 * Holds one calculation record whose thirteen fields, from fecha to intereses_totales, are
 * read-only strings set only through the constructor.
 */
package com.seltario.hipoteca

class MiCalculo (val fecha: String, val hora: String, val divisa: String, val tipo: String, val valor_compra:String, val entrada:String, val principal:String, val interes:String,
                 val cantidad_duracion:String, val periodo_duracion:String, val mensualidad: String, val coste_total: String, val intereses_totales: String)
