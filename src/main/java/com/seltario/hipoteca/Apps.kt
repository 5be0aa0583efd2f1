/*
 * Plain data holder for one listed app, with its text, icon path, link and offer details all kept
 * as strings.
 */
package com.seltario.hipoteca

class Apps (val titulo: String, val subtitulo: String, val rutaIcono: String, val color: String, val esferas: String, val promocion: String, val esferasPromocion: String, val validez: String, val enlace: String, val idApp: String) {}
