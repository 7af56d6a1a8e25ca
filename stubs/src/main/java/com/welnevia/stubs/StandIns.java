package com.welnevia.stubs;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Starts the stand-ins for the servers that can't be had here, on this machine only: the SSO
 * server on port 8090 (or -Dsso.port), and MongoDB, handed on to mongo-java-server with its
 * in-memory backend, on port 27017 (or -Dmongo.port).
 */
public class StandIns {
    public static void main(String[] args) throws Exception {
        int ssoPort = Integer.getInteger("sso.port", 8090);
        SsoServer.fromResource("/users.csv").start(ssoPort);
        System.out.println("SSO stand-in on http://localhost:" + ssoPort + "/");
        int mongoPort = Integer.getInteger("mongo.port", 27017);
        new MongoServer(new MemoryBackend()).bind("localhost", mongoPort);
        System.out.println("MongoDB stand-in on mongodb://localhost:" + mongoPort + "/");
    }
}
