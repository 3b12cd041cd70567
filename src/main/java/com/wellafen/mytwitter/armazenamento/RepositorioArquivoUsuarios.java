package com.wellafen.mytwitter.armazenamento;

import com.wellafen.mytwitter.modelo.Usuario;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Users kept by email in a map, written whole to a data file in the working directory.
 */
public class RepositorioArquivoUsuarios implements RepositorioUsuariosIF {

    public static final String ARQUIVO = "mytwitter.dat";

    private Map<String, Usuario> usuarios = new LinkedHashMap<>();

    /**
     * Loads the data file when it exists; a failed load is logged and leaves no users.
     */
    @SuppressWarnings("unchecked")
    public RepositorioArquivoUsuarios() {
        File arquivo = new File(ARQUIVO);
        if (arquivo.exists()) {
            try (ObjectInputStream entrada = new ObjectInputStream(new FileInputStream(arquivo))) {
                usuarios = (Map<String, Usuario>) entrada.readObject();
            } catch (IOException | ClassNotFoundException ex) {
                Logger.getLogger(RepositorioArquivoUsuarios.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public void inserirUsuario(Usuario usuario) {
        usuarios.put(usuario.getEmail(), usuario);
        salvarLancandoFalha();
    }

    public void removerUsuario(Usuario usuario) {
        usuarios.remove(usuario.getEmail());
        salvarLancandoFalha();
    }

    /**
     * Saves after a change; a failed save throws UncheckedIOException, as in ControladorUsuario.
     */
    private void salvarLancandoFalha() {
        try {
            salvarDados();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Writes the whole map as one object, so shared users stay shared when read back.
     */
    public void salvarDados() throws IOException {
        try (ObjectOutputStream saida = new ObjectOutputStream(new FileOutputStream(ARQUIVO))) {
            saida.writeObject(usuarios);
        }
    }

    public Map<String, Usuario> getUsuarios() {
        return usuarios;
    }

    public Collection<Usuario> getUsuariosComoColecao() {
        return usuarios.values();
    }

    public Usuario getUsuarioPorEmail(String email) {
        return usuarios.get(email);
    }

}
