/*
 * Declares an empty public class in the service package, with no members.
 */
package com.velranor.app.service;

public class PushListenService {
}
