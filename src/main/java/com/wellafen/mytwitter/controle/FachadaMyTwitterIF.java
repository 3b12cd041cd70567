/*
 * Operations the GUI relies on, obtained through FachadaMyTwitter.getInstance; the method set
 * matches ControladorUsuarioIF one for one, so the facade can hand each call straight over.
 */
package com.wellafen.mytwitter.controle;

import com.wellafen.mytwitter.armazenamento.UsuarioExistenteException;
import com.wellafen.mytwitter.armazenamento.UsuarioInexistenteException;
import com.wellafen.mytwitter.modelo.Mensagem;
import com.wellafen.mytwitter.modelo.Usuario;
import com.wellafen.mytwitter.modelo.UsuarioNaoSeguidoException;

import java.util.Collection;
import java.util.Map;

public interface FachadaMyTwitterIF {

    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException;

    public void removerUsuario(String email) throws UsuarioInexistenteException;

    public Map<String, Usuario> getUsuarios();

    public Collection<Usuario> getUsuariosComoColecao();

    public Usuario getUsuarioPorEmail(String email);

    public void seguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioJahSeguidoException;

    public void pararDeSeguirUsuario(Usuario seguidor, Usuario seguido) throws UsuarioNaoSeguidoException;

    /**
     * Declares no checked exception; with the shown controller, a failed save surfaces as
     * UncheckedIOException.
     */
    public void enviarMensagem(Usuario enviador, Mensagem mensagem);
}
