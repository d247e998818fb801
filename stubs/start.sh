#!/usr/bin/env bash
# Starts the stand-ins of the guide's servers: the host names of stubs/hosts on 127.0.0.1, MariaDB loaded with
# stubs/sql (databases dropped and made anew on every run), and the database/content server stubs/server.
# Run as root (it writes /etc/hosts and listens on port 80); running it again restarts the server.
set -euo pipefail
cd "$(dirname "$0")/.."

PASSWORD=rdc-stand-in
RDC_PORTS="31007 31107 31207"   # system server, demo server, test exhibition server (db.exhibit.example)
CONTENT_PORT=80
PIDFILE=/tmp/multiguide-rdc-server.pid
LOG=target/rdc-server.log

while read -r ip name; do
	case "$ip" in ''|'#'*) continue ;; esac
	awk -v n="$name" '$1 !~ /^#/ { for (i = 2; i <= NF; i++) if ($i == n) f = 1 } END { exit !f }' /etc/hosts \
		|| echo "$ip $name" >> /etc/hosts
done < stubs/hosts

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
	service mariadb start >/dev/null 2>&1 || (mysqld_safe >/dev/null 2>&1 &)
	for _ in $(seq 60); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb-admin ping --silent >/dev/null

mariadb -uroot <<SQL
DROP DATABASE IF EXISTS MGSystem;
DROP DATABASE IF EXISTS MG00001001;
DROP DATABASE IF EXISTS MGTest;
CREATE DATABASE MGSystem CHARACTER SET utf8mb4;
CREATE DATABASE MG00001001 CHARACTER SET utf8mb4;
CREATE DATABASE MGTest CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'rdc'@'localhost' IDENTIFIED BY '$PASSWORD';
CREATE USER IF NOT EXISTS 'rdc'@'127.0.0.1' IDENTIFIED BY '$PASSWORD';
GRANT ALL PRIVILEGES ON *.* TO 'rdc'@'localhost';
GRANT ALL PRIVILEGES ON *.* TO 'rdc'@'127.0.0.1';
SQL
mariadb -uroot MGSystem < stubs/sql/MGSystem.sql
for db in MG00001001 MGTest; do
	mariadb -uroot "$db" < stubs/sql/exhibition.sql
	mariadb -uroot "$db" < "stubs/sql/$db.sql"
done

mkdir -p target
[ -f target/classes/server/RdcServer.class ] || mvn -q -B -DskipTests compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/rdc-classpath.txt -DincludeArtifactIds=mariadb-java-client,json
if [ -f "$PIDFILE" ] && kill "$(cat "$PIDFILE")" 2>/dev/null; then
	while kill -0 "$(cat "$PIDFILE")" 2>/dev/null; do sleep 0.2; done
fi
nohup java -cp "$(cat target/rdc-classpath.txt):target/classes" server.RdcServer "jdbc:mariadb://127.0.0.1:3306/?sslMode=disable" rdc "$PASSWORD" \
	stubs/content "$CONTENT_PORT" $RDC_PORTS > "$LOG" 2>&1 < /dev/null &
echo $! > "$PIDFILE"
for port in $CONTENT_PORT $RDC_PORTS; do
	for _ in $(seq 60); do (exec 3<> "/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.5; done
	(exec 3<> "/dev/tcp/127.0.0.1/$port") 2>/dev/null || { cat "$LOG"; echo "stand-in server did not start" >&2; exit 1; }
done
echo "stand-ins up: MariaDB, content on port $CONTENT_PORT, /rdc on ports $RDC_PORTS (log: $LOG)"
