/*
 * Contract for user operations that the facade forwards to: register, remove by email, list as a
 * map or a collection, look up by email, follow, unfollow and send messages. ControladorUsuario
 * saves to file after follow, unfollow and send; a failed save reaches callers as
 * UncheckedIOException, which is not declared here.
 */
package com.wellafen.mytwitter.controle;

import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.util.Collection;
import java.util.Map;

public interface ControladorUsuarioIF {

    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException;

    public void removerUsuario(String email) throws UsuarioInexistenteException ;

    public Map<String, Usuario> getUsuarios();

    public Collection<Usuario> getUsuariosComoColecao();

    public Usuario getUsuarioPorEmail(String email);

    /**
     * ControladorUsuario throws when seguido's email is already a key in seguidor's followed map.
     */
    public void seguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioJahSeguidoException;

    public void pararDeSeguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioNaoSeguidoException;

    public void enviarMensagem(Usuario enviador, Mensagem mensagem);
}
