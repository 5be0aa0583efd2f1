package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

/**
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
class ContactoViewModel : ViewModel() {

}
