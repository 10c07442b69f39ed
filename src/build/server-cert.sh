#!/usr/bin/env bash
# Build step (generate-test-resources): a certificate for every host name in stubs/server/hosts.txt,
# for the stand-in server (target/server-key.p12) and the trust store the tests and the start use
# (target/server-trust.p12).
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
sum=$(md5sum stubs/server/hosts.txt | cut -d' ' -f1)
[ -f $T/server-trust.p12 ] && [ "$(cat $T/server-cert.sum 2>/dev/null)" = "$sum" ] && exit 0
rm -f $T/server-key.p12 $T/server-trust.p12 $T/server.cer
san=$(grep -v '^\s*$' stubs/server/hosts.txt | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -noprompt -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=news-server \
  -ext "SAN=$san" -keystore $T/server-key.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -alias server -keystore $T/server-key.p12 -storepass changeit -file $T/server.cer >/dev/null 2>&1
keytool -importcert -noprompt -alias server -file $T/server.cer -keystore $T/server-trust.p12 -storetype PKCS12 \
  -storepass changeit >/dev/null 2>&1
echo "$sum" > $T/server-cert.sum
