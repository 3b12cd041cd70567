package com.wellafen.mytwitter.armazenamento;

import com.wellafen.mytwitter.modelo.Usuario;

import java.util.List;

/**
 * Storage contract for users; inserting may be refused with UsuarioExistenteException.
 */
public interface RepositorioUsuariosIF {

    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException;

    public void removerUsuario() throws UsuarioInexistenteException;

    public List<Usuario> getUsuarios();

    public Usuario getUsuarioPorEmail(String email);
}
