package com.welnevia.stubs;

/**
 * Starts the stand-ins for the servers that can't be had here, on this machine only: the SSO
 * server on port 8090 (or -Dsso.port).
 */
public class StandIns {
    public static void main(String[] args) throws Exception {
        int ssoPort = Integer.getInteger("sso.port", 8090);
        SsoServer.fromResource("/users.csv").start(ssoPort);
        System.out.println("SSO stand-in on http://localhost:" + ssoPort + "/");
    }
}
