/*
 * Storage contract for users: insert and remove with checked exceptions for a duplicate or missing
 * user, the whole map of users by string key, and lookup by email.
 */
package com.wellafen.mytwitter.armazenamento;

import com.wellafen.mytwitter.modelo.Usuario;

import java.util.Map;

public interface RepositorioUsuariosIF {

    public void inserirUsuario(Usuario usuario) throws UsuarioExistenteException;

    public void removerUsuario(Usuario usuario) throws UsuarioInexistenteException;

    public Map<String, Usuario> getUsuarios();

    public Usuario getUsuarioPorEmail(String email);
}
