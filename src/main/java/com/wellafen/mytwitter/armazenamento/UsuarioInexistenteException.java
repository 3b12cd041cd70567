/*
 * Checked exception for removing a user who is not registered; it carries only a message.
 */
package com.wellafen.mytwitter.armazenamento;

public class UsuarioInexistenteException extends Exception {

    public UsuarioInexistenteException(String mensagem) {
        super(mensagem);
    }

}
