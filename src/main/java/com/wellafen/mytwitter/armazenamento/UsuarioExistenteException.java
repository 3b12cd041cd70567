/*
 * Checked exception for registering a user whose email is already present; it carries only a
 * message.
 */
package com.wellafen.mytwitter.armazenamento;

public class UsuarioExistenteException extends Exception {

    public UsuarioExistenteException(String mensagem){
        super(mensagem);
    }

}
