/*
 * Checked exception for following a user who is already followed; it carries only a message.
 */
package com.wellafen.mytwitter.controle;

public class UsuarioJahSeguidoException extends Exception {

    public UsuarioJahSeguidoException(String mensagem) {
        super(mensagem);
    }
}
