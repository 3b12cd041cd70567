/*
 * Serializable message model holding the text and the posting user; toString prints only the text,
 * so listings never show the poster.
 */
package com.wellafen.mytwitter.modelo;

import java.io.Serializable;

public class Mensagem implements Serializable {

    private String texto;
    private Usuario postador;

    /**
     * Leaves both texto and postador null.
     */
    public Mensagem() {
    }

    public Mensagem(String texto, Usuario postador) {
        this.texto = texto;
        this.postador = postador;
    }

    /**
     * Leaves postador null.
     */
    public Mensagem(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public Usuario getPostador() {
        return postador;
    }

    public void setPostador(Usuario postador) {
        this.postador = postador;
    }

    @Override
    public String toString() {
        return "Texto: " + texto + " ";
    }

}
