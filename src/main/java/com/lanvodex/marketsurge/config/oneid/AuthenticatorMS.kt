/*
 * Subclasses Authenticator without adding or overriding any member, and passes each of its seven
 * constructor arguments straight to the base constructor in the same order.
 */
package com.lanvodex.marketsurge.config.oneid

import com.dowjones.authlib.Authenticator
import com.dowjones.authlib.repository.AuthRepository
import java.util.ArrayList

class AuthenticatorMS(
    authRepository: AuthRepository,
    roles: ArrayList<String>,
    scheme: String,
    connectionName: String,
    device: String,
    userAgent: String,
    idTokenIssuer: String,
) : Authenticator(
    authRepository,
    roles,
    scheme,
    connectionName,
    device,
    userAgent,
    idTokenIssuer,
){

}
